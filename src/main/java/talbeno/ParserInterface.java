/*
 * Contract for word-replacement parsing: register rules, then rewrite an input.
 */
package talbeno;

public interface ParserInterface {
    public void addParseRule(String input, String target);
    public String parse(String input);
}
