/*
 * Declares the single method through which a WebViewFragment receives its injected members.
 */
package de.zalterel.ms.agent.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
