package app.ui;

public class PlaceholderBase {}
