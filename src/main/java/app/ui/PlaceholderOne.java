package app.ui;

public class PlaceholderOne
{
}
