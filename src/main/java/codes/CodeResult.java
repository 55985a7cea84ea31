package codes;

/**
 * The answer to a code request; the token identifies the generated code.
 */
public class CodeResult {
    public String token;
}
