/*
 * Converts phone strings to and from a parenthesized, hyphenated display form.
 */
package app.core;

public abstract class PhoneFormatter {
  public static String formatPhone(String phoneNumber) {
    String tel = phoneNumber;
    try {
      char[] chars = tel.toCharArray();

      // Needs eleven characters: "12345678901" becomes "(12)34567-8901", extras are dropped;
      // shorter or null input throws, is logged and returned unchanged.
      tel = "(" + chars[0] + chars[1] + ')' + chars[2] + chars[3] + chars[4] +
          chars[5] + chars[6] + '-' + chars[7] + chars[8] + chars[9] + chars[10];
    } catch (Exception e) {
      e.printStackTrace();
    }
    return tel;
  }

  @Deprecated
  public static String stripFormatting(String tel) {
    if (tel == null) return "";

    // "(12)34567-8901" comes back as "12345678901".
    return tel
        .replaceAll("[.]", "")
        .replaceAll("[-]", "")
        .replaceAll("[/]", "")
        .replaceAll("[)]", "")
        .replaceAll("[(]", "")
        .replaceAll("[ ]", "");
  }
}
