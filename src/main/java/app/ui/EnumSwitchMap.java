package app.ui;

// maps Stage constants to the case labels of a switch over them
class EnumSwitchMap {
    static final int[] $SwitchMap$app$ui$Stage = new int[Stage.values().length];

    static {
        try {
            $SwitchMap$app$ui$Stage[Stage.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$Stage[Stage.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$Stage[Stage.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
