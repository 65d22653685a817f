package talbeno;

public class ActionFactory {

	private Commandline cl;

	public ActionFactory(Commandline cl){
		this.cl = cl;
	}

	public Executable make(String actionText){

		// An action looks like: ^:text, the character after ^ picks the action,
		// the rest of the text is its parameter
		char kind = actionText.length() > 1 ? actionText.charAt(1) : ' ';
		Executable product;
		if(kind == ':'){
			product = new ActionSay();
		}else if(kind == '#'){
			product = new ActionAsk();
		}else if(kind == '+'){
			product = new ActionAddKey();
		}else if(kind == '-'){
			product = new ActionDropKey();
		}else if(kind == '>'){
			product = new ActionGoto();
		}else if(kind == '<'){
			product = new ActionReturn();
		}else if(kind == '&'){
			product = new ActionPinPoint();
		}else{
			if(kind != '/') cl.print("UNKNOWN ACTION: "+actionText);
			product = new Comment();
		}
		product.setParameter(actionText.substring(Math.min(2, actionText.length())).trim());
		return product;
	}
}
