/*
 * Contract for system keys: one-time init, repeated generate, turn counter.
 */
package talbeno;

public interface SystemKeyGeneratorInterface 
{
	public void generate();
	public void init();
	public int getTimeKey();
}
