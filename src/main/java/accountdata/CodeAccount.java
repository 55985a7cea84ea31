package accountdata;

import codes.CodeResult;

/**
 * A code result that carries the generated code to show.
 */
public class CodeAccount extends CodeResult {
    public String code;
}
