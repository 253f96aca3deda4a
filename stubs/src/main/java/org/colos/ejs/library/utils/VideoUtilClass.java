package org.colos.ejs.library.utils;

/** Stand-in for the video capture tool, which is not rebuilt here: it does nothing. */
public class VideoUtilClass {
}
