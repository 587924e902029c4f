/*
 * Callback that receives the full input once password entry is finished.
 */
package com.ralvora.app.widget.pswkeyboard;

/**
 * 密码输入完后的接口回调
 */

public interface OnPasswordInputFinish {
	public abstract void inputFinish(String pInputContent);
}
