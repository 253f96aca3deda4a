package org.colos.ejs.library.utils;

import java.util.Locale;

/** A locale a simulation can be shown in, or the default one. */
public class LocaleItem {
  private final String code;
  private final Locale locale;

  private LocaleItem(String code, Locale locale) {
    this.code = code;
    this.locale = locale;
  }

  /** "_default_" gives the default item, a known locale code its item, anything else null. */
  public static LocaleItem getLocaleItem(String code) {
    if ("_default_".equals(code)) return new LocaleItem(code, Locale.ROOT);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (!code.isEmpty() && locale.toString().equals(code)) return new LocaleItem(code, locale);
    }
    return null;
  }

  public Locale getLocale() { return locale; }

  public boolean isDefaultItem() { return code.equals("_default_"); }

  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).code.equals(code);
  }

  public int hashCode() { return code.hashCode(); }
}
