package talbeno;

/**
 * Operations the story, actions and locks use on the player's key store.
 */
public interface KeyWalletInterface {

	void cleanUp();
	boolean add(String key);
	boolean has(String key);
	boolean drop(String key);
	void dropAll(String key);
	int getTimeKey();
	Integer getQuantity(String key);

}
