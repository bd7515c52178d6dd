/*
 * Empty callback type; WebFragment only stores one through setListener.
 */
package com.galtarel.waijiao.ui;

public interface WebListener {

}
