/*
 * Declares no members, so it offers only its implicit constructor.
 */
package com.zx.lib;

public class ToastUtil {
}
