/*
 * Validates user-typed text against allowed character sets, treating empty input as valid in both
 * checks.
 */
package common;

public class InputRegexMatches {
    public static boolean isValid(CharSequence s){
        if(s.toString().length() == 0)
            return true;
        // matches with + needs every character in the class: CJK ideographs, whitespace, ASCII
        // letters and digits, and the listed ASCII and full-width punctuation.
        return s.toString().matches("[\u4E00-\u9FA5\\sA-Za-z0-9\\u002C\\u002E\\u0021\\u003F\\u003A\\u002D\\u007E\\u005B" +
                        "\\u005D\\u007B\\u007D\\uFF0C\\u3001\\u3002\\uFF1F\\uFF0D\\uFF01\\uFF1A\\uFF5E"+
                        "\\uFF3B\\uFF3D\\uFF5B\\uFF5D]+");
    }

    public static boolean isValidPhoneNo(CharSequence s){
        if(s.toString().length() == 0)
            return true;
        // Digits and ASCII or full-width hyphens only, so "02-1234" passes and "(02)1234" fails.
        return s.toString().matches("[0-9\\u002D\\uFF0D]+");
    }
}
