/*
 * Contract for a lock that is checked against a key wallet.
 */
package talbeno;

public interface Unlockable 
{
    public boolean unlock(KeyWalletInterface KWI);
    public void setStoryLine(StoryLine SL);
    public void setCode(String s);
    public void setNegative(boolean b);
}
