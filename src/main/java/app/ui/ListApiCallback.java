package app.ui;

import com.google.gson.reflect.TypeToken;

/** A request's answer that holds a list under "values", handed on as a raw list (StatementDetailCallback). */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ListApiCallback extends ListResponseHandler<Object> {
    protected ListApiCallback(TypeToken type) {
        super(type);
    }
}
