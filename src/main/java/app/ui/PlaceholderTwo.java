package app.ui;

public class PlaceholderTwo
{
}
