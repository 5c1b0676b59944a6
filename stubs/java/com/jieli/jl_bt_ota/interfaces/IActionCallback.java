// Stand-in for the JieLi BT OTA SDK's result callback (com.jieli.jl_bt_ota.interfaces.IActionCallback); the vendor AAR
// is served by no registry. Written from the app's implementations.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {
    void onSuccess(T message);

    void onError(BaseError error);
}
