/*
 * Combines loading, boolean state and loading-callback contracts into one listener type.
 */
package app.ui

interface PointsListener : LoadingView<BrowserLauncher>, BooleanStateListener, LoadingCallback
