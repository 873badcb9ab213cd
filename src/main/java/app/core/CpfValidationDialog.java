/*
 * Static helpers only. isValidCpf screens the format first and then compares both check digits
 * computed by checkDigit.
 */
package app.core;

/**
 * The CPF check of the club forms: eleven digits, not all the same, whose last two are the check
 * digits of the first nine.
 */
public final class CpfValidationDialog {
    private CpfValidationDialog() {
    }

    public static boolean isValidCpf(String cpf) {
        // Null or any other length fails, including a formatted 14-character "123.456.789-09", so
        // punctuation must be stripped first.
        if (cpf == null || cpf.length() != 11) {
            return false;
        }
        boolean allSame = true;
        for (int i = 0; i < 11; i++) {
            if (!Character.isDigit(cpf.charAt(i))) {
                return false;
            }
            if (cpf.charAt(i) != cpf.charAt(0)) {
                allSame = false;
            }
        }
        // 000.000.000-00, 111.111.111-11 ... pass the sums but are no CPF.
        if (allSame) {
            return false;
        }
        // The tenth digit is checked against the first nine, and the eleventh against the first
        // ten, which include the tenth.
        return checkDigit(cpf, 9) == cpf.charAt(9) - '0' && checkDigit(cpf, 10) == cpf.charAt(10) - '0';
    }

    // Digit at position length: the first length digits weighted length+1 down to 2, sum * 10 mod 11.
    private static int checkDigit(String cpf, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += (cpf.charAt(i) - '0') * (length + 1 - i);
        }
        // Example: for 123456789 the sum is 210, and 2100 % 11 = 10, which becomes 0. For
        // 1234567890 the sum is 255 and 2550 % 11 = 9, so 12345678909 is valid.
        int digit = sum * 10 % 11;
        return digit == 10 ? 0 : digit;
    }
}
