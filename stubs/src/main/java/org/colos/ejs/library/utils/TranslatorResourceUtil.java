package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.ResourceBundle;

/** Looks keys up in one resource bundle. */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) {
    this.bundleName = bundleName;
  }

  /** The key's text for the locale, or null when there is none. */
  public String getString(String key, Locale locale) {
    try {
      return ResourceBundle.getBundle(bundleName, locale).getString(key);
    } catch (Exception exc) {
      return null;
    }
  }
}
