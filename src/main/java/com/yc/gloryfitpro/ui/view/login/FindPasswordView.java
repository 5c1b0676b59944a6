/*
 * Password recovery view that reuses every RegisterView callback and adds none.
 */
package com.yc.gloryfitpro.ui.view.login;

public interface FindPasswordView extends RegisterView {
}
