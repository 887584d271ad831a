/*
 * Empty serializable base type, so subclasses are Serializable without declaring it themselves.
 */
package com.dradario.freeguide.event;

import java.io.Serializable;

public class BaseClickEvent implements Serializable {

}
