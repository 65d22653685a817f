/*
 * Minimal text output; the story factory prints its syntax errors through it.
 */
package talbeno;

public interface Commandline {
    public void print(String text);
}
