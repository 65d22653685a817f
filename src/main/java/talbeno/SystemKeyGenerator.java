package talbeno;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Creates the system keys in the wallet.
 * The key generator creates the following keys:
 * 
 * - DICE  (1-6) , representing the six faces of a dice
 * - ROT   (1-6) , modelling a 2nd hand
 * - PATH  (A-F) , a possible path
 * - TWIST (1 - 2) , a random number that changes every time the game is initiated.
 * - OCC   the current month and day of month as a key
 */

public class SystemKeyGenerator implements Serializable , SystemKeyGeneratorInterface
{
	private KeyWalletInterface wallet;
	private String[] sysKeys = {"DICE" , "ROT"}; // keys to wipe automatically
	private int rotate = 0;              // simulates second hand
	private String[] path = {"A","B","C","D","E","F","E","D","C","B"}; // stupid path
	private int pathIndex = -1;                 // current on this path.
	private int time = 0;

	/**
	 * @param KWI the system keychain
	 */
	
	public SystemKeyGenerator( KeyWalletInterface KWI )
	{
		wallet = KWI;
	}
	
	/**
	 * Initializes the system keys and generates the first set.
	 */
	
	public void init()
	{
		Calendar cal = Calendar.getInstance();
		wallet.add(String.format("OCC%02d%02d", cal.get(Calendar.MONTH)+1, cal.get(Calendar.DAY_OF_MONTH))); //current month + day, MMDD
		int i = (int) Math.round( Math.random() * 2 ); //this will make different keys during session
		if ( i > 0 ) wallet.add("TWIST"+i);
		// ...unless it becomes zero.
		
		generate();
	}

	public void generate()
	{
		for (int i=0; i < sysKeys.length; i++)
		{
			for ( int n = 1; n < 7; n++ ) wallet.drop(sysKeys[i]+""+n); //drop the keys
		}
		
		//drop paths
		
		wallet.drop("PATHA");
		wallet.drop("PATHB");
		wallet.drop("PATHC");
		wallet.drop("PATHD");
		wallet.drop("PATHE");
		wallet.drop("PATHF");
		
		time++;
		
		rotate++;
		if ( rotate > 6 ) rotate = 1;		
		
		pathIndex++;
		if ( pathIndex >= path.length ) pathIndex = 0;
		wallet.add("PATH"+path[pathIndex]); //rotate path
		wallet.add("ROT"+rotate); //rotate 2hand
		
		long d = (long) ( Math.random() * 6 ); //random dice
		
		wallet.add("DICE"+(d+1)); //drop in wallet
		
	}
	
	public int getTimeKey()
	{
		return time;
	}
}
