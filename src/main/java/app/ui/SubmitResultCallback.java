package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.google.gson.reflect.TypeToken;

class SubmitResultCallback extends RestfulCallback<Void>
{
    final PagePresenter owner;

    SubmitResultCallback(PagePresenter owner, TypeToken type)
    {
        super(type);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void data)
    {
        this.owner.view.dismissLoading();
        this.owner.view.finishView();
    }

    @Override
    public void onFailure(MMOStatusCode code)
    {
        this.owner.view.dismissLoading();
        this.owner.view.showError(code.getCode(), code.getValidMessage());
    }
}
