/*
 * Holds a message text and its priority, both strings, exposed only through getters; the class is
 * Serializable.
 */
package common.library.response.bluet;

import java.io.Serializable;

public class MsgIds implements Serializable{
	private String msgText;
	private String priority;
	/**
	 * @return the msgText
	 */
	public String getMsgText() {
		return msgText;
	}
	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}
	
	
}
