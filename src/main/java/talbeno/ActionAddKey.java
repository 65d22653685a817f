/*
 * Adds the parameter key to the wallet, with each & replaced by the pinned mappoint.
 */
package talbeno;

public class ActionAddKey extends Action {

	public void execute() {	    
		owner.getStory().getWallet().add(parameter.replace("&", ""+owner.getStory().mappoint));
	}

}
