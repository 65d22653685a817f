/*
 * Callback that takes the player's reply; setWait controls whether receiving resumes the story.
 */
package talbeno;

public interface Receiver {
    void receive(String text, boolean more);
    void setWait(boolean wait);
}
