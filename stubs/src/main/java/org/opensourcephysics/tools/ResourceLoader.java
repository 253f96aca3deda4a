package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources on the class path, in the file system and at URLs, under its search paths. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>(List.of(""));

  public static void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The first of: the class path, the file system, a URL; under each search path in turn. */
  public static URL getResource(String name) {
    for (String path : searchPaths) {
      String full = path+name;
      URL url = ResourceLoader.class.getResource(full.startsWith("/") ? full : "/"+full);
      try {
        if (url==null && new File(full).isFile()) url = new File(full).toURI().toURL();
        if (url==null && full.contains(":/")) {
          url = new URL(full.replace(" ", "%20"));
          url.openStream().close();
        }
      } catch (Exception exc) {
        url = null;
      }
      if (url!=null) return url;
    }
    return null;
  }
}
