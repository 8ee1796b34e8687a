/*
 * Empty serializable bean with no fields, so it carries no data.
 */
package com.meldevel.utils.open.beans;

import java.io.Serializable;

public class OpenUserInfo implements Serializable {
}
