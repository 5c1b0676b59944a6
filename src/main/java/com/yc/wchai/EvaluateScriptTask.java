/*
 * A Runnable that evaluates its stored JavaScript string in the WebView of the owning JsCallback
 * when it runs.
 */
package com.yc.wchai;

public final class EvaluateScriptTask implements Runnable {

    public final JsCallback owner;
    public final String script;

    public EvaluateScriptTask(JsCallback owner, String script) {
        this.owner = owner;
        this.script = script;
    }

    @Override
    public final void run() {
        String script = this.script;
        // Android requires WebView calls on the UI thread, so post this task there. The result
        // string goes to a new StringValueCallback.
        owner.webView.evaluateJavascript(script, new StringValueCallback());
    }

}
