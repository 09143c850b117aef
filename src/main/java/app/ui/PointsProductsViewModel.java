package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.android.volley.VolleyError;
import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.usepoints2.ProductsQuery;
import com.garvario.mymobione.data.response.usepoints2.ProductsRequestAggs;
import com.garvario.mymobione.home.usepoints2.filter.SortType;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the catalogue's product lists: holds the products query, asks the back-end for its
 * pages through the dispatcher and posts the first page, the further pages, the aggregations
 * that the filter offers, or the status of a failed request.
 */
public abstract class PointsProductsViewModel extends BaseMembershipViewModel {

    /** The back-end's name of the products query is hidden, as the callback's copy of it is. */
    private static final String ACTION = "";

    protected final MainApplication application;
    private final ActionDispatcher dispatcher;

    private final Set<String> requestedKeys = new HashSet<>();
    private final MutableLiveData<Constants9> resultStateLive = new MutableLiveData<Constants9>() {
        @Override
        public void setValue(Constants9 value) {
            if (value instanceof UsePointsPage) hasProducts = true;
            super.setValue(value);
        }
    };
    private final MutableLiveData<LazyValue<ProductPage>> statusStateLive = new MutableLiveData<>();
    private final MutableLiveData<UtilityBaseB> outcomeLive = new MutableLiveData<>();

    private ProductsQuery query = new ProductsQuery();
    private boolean loading;
    private boolean hasProducts;

    protected PointsProductsViewModel(MainApplication application, ActionDispatcher dispatcher) {
        this.application = application;
        this.dispatcher = dispatcher;
    }

    /** The aggregations that this list asks the back-end to count, or null for none. */
    public abstract List<ProductsRequestAggs> getRequestAggs();

    public Set<String> getRequestedKeys() {
        return requestedKeys;
    }

    public MutableLiveData<Constants9> getResultStateLive() {
        return resultStateLive;
    }

    public LiveData<Constants9> getUiState() {
        return resultStateLive;
    }

    public MutableLiveData<LazyValue<ProductPage>> getStatusStateLive() {
        return statusStateLive;
    }

    public MutableLiveData<UtilityBaseB> getOutcomeLive() {
        return outcomeLive;
    }

    public ProductsQuery getQuery() {
        return query;
    }

    public ProductsQuery currentState() {
        return query;
    }

    /** Takes a new query and asks for its first page. */
    public void setQuery(ProductsQuery query) {
        this.query = query;
        request(1);
    }

    public void resetQuery(ProductsQuery query) {
        setQuery(query);
    }

    public void updateSortType(SortType sortType) {
        setQuery(withPage(query, sortType.name(), 1));
    }

    /** Whether the list may ask for a further page. */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Asks for the page after the last one; the list calls it when its end comes into view. */
    public void statusState() {
        if (!loading) return;
        loading = false;
        request(query.getPage() + 1);
    }

    /** Whether any page of this list has held products, so that a filter's empty page keeps the header. */
    public boolean hasProducts() {
        return hasProducts;
    }

    public void postOutcome(UtilityBaseB outcome) {
        outcomeLive.setValue(outcome);
    }

    public void reportStatus(MMOStatusCode statusCode) {
        resultStateLive.setValue(new StatusCodeItem2(statusCode));
    }

    /** A new search starts over: what the earlier one found no longer counts. */
    public void reportEvent() {
        hasProducts = false;
    }

    private void request(int page) {
        query = withPage(query, query.getSort(), page);
        ProductsCallback callback = new ProductsCallback(new ProductsResponseType(), this);
        requestedKeys.add(ACTION);
        try {
            Gson gson = new Gson();
            JSONObject body = new JSONObject(gson.toJson(query));
            List<ProductsRequestAggs> aggs = getRequestAggs();
            if (aggs != null) body.put("aggs", new JSONArray(gson.toJson(aggs)));
            dispatcher.notifyWithJson(ACTION, body, callback);
        } catch (Exception e) {
            // The request could not be sent: it ends as a failed request does.
            callback.onErrorResponse(new VolleyError(e));
        }
    }

    private static ProductsQuery withPage(ProductsQuery q, String sort, int page) {
        return q.copy(q.isSuggestion(), q.getBrandIds(), q.getProductType(), q.getPointsRange(),
                q.getRedeemTypes(), q.getProductTagIds(), q.getName(), q.getKeyword(), q.getSuggestion(),
                q.getProductSpecId(), page, q.getPageSize(), sort, q.getFeaturedBrandIds());
    }
}
