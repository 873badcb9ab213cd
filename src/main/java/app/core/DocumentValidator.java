/*
 * isValid routes by length. Eleven characters go to the CPF rule and everything else goes to the
 * CNPJ rule, which rejects anything that isn't fourteen digits.
 */
package app.core;

/**
 * Checks a customer document given as digits only: a CPF (11 digits) or a CNPJ (14 digits), each
 * with its two check digits.
 */
public final class DocumentValidator {
    private static final int[] CNPJ_WEIGHTS = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    private DocumentValidator() {
    }

    public static boolean isValid(String document) {
        if (document == null) {
            return false;
        }
        if (document.length() == 11) {
            return CpfValidationDialog.isValidCpf(document);
        }
        // Any other length, such as a 12- or 13-digit string, reaches isValidCnpj and fails its
        // length check.
        return isValidCnpj(document);
    }

    public static boolean isValidCnpj(String cnpj) {
        if (cnpj == null) {
            return false;
        }
        if (cnpj.length() != 14) {
            return false;
        }
        boolean allSame = true;
        for (int i = 0; i < 14; i++) {
            if (!Character.isDigit(cnpj.charAt(i))) {
                return false;
            }
            if (cnpj.charAt(i) != cnpj.charAt(0)) {
                allSame = false;
            }
        }
        if (allSame) {
            return false;
        }
        return checkDigit(cnpj, 12) == cnpj.charAt(12) - '0' && checkDigit(cnpj, 13) == cnpj.charAt(13) - '0';
    }

    // The first length digits weighted as the CNPJ rule says; a remainder below 2 gives 0.
    private static int checkDigit(String cnpj, int length) {
        int sum = 0;
        // The offset selects the tail of the weights. The first check uses 12 digits with offset
        // 1, starting 5,4,3,2,9. The second uses 13 digits with offset 0, starting at 6.
        int offset = CNPJ_WEIGHTS.length - length;
        for (int i = 0; i < length; i++) {
            sum += (cnpj.charAt(i) - '0') * CNPJ_WEIGHTS[offset + i];
        }
        int rest = sum % 11;
        // For example, a sum of 102 leaves remainder 3 and gives digit 8, while remainders 0 and 1
        // give 0.
        return rest < 2 ? 0 : 11 - rest;
    }
}
