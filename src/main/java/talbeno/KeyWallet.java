/*
 * Counts named keys for the story in a map from name to amount. A key string may carry an amount
 * after a star, as KEY*3, which getKeyName and getKeyValue split apart; a bare name counts as one.
 * add accumulates amounts, has compares the held amount with the required one, drop subtracts down
 * to zero, and dropAll forgets the name entirely.
 */
package talbeno;

import java.io.Serializable;
import java.util.HashMap;

public class KeyWallet implements KeyWalletInterface,Serializable {

    private HashMap<String,Integer> store = new HashMap<String,Integer>();

    private Story story;

    public KeyWallet(Story story) {
        this.story = story;
    }

    public void cleanUp() {
        store.clear();
    }


    private int getKeyValue(String key) {
        if (key.indexOf("*") != -1)
            return new Integer(key.split("\\*")[1]).intValue();
        return 1;
    }

    private String getKeyName(String key) {
        if (key.indexOf("*") != -1)
            return key.split("\\*")[0];
        return key;
    }

    // this always succeeds. should it report failures?
    public boolean add(String fullkey) {
        // has gets the bare name here, so it asks for at least one. Example: adding KEY*2 with 3
        // held stores 5.
        if(has(getKeyName(fullkey))) {
            store.put(
            		getKeyName(fullkey),
            		store.get(getKeyName(fullkey)).intValue() + getKeyValue(fullkey)
            );
        }else{
            store.put(getKeyName(fullkey), getKeyValue(fullkey));
        }
        return true;
    }

    // return true if the wallet contains an amount equal or larger to the required amount
    public boolean has(String fullkey){
        // & is replaced by the pinned mappoint before the name and amount are read.
        String normal = fullkey.replace("&", ""+story.mappoint);
        if(store.containsKey(getKeyName(normal)) && store.get(getKeyName(normal)).intValue() >= getKeyValue(normal)){
            return true;
        }
        return false;
    }

    // this drops single or locking keys
    public boolean drop(String fullkey){
        if(has(getKeyName(fullkey))){
            // The result is clamped at zero: dropping KEY*5 with 3 held leaves 0, which has then
            // treats as not held.
            store.put(getKeyName(fullkey),Math.max(0,store.get(getKeyName(fullkey)).intValue()-getKeyValue(fullkey)));
            return true;
        }
        return false;
    }

    // this only drops entire amounts
    public void dropAll(String fullkey){
        // Takes the exact map name; a star suffix is not split off here.
        store.remove(fullkey);
        return;
    }
    
    public Integer getQuantity(String fullkey){
    	return store.getOrDefault(fullkey, 0);
    }
    
    public int getTimeKey(){
        return this.story.getSystemKeyGenerator().getTimeKey();
    }

}
