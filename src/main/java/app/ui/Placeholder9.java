package app.ui;

public class Placeholder9 {
}
