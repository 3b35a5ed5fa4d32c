package com.elrolix.someone.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

/**
 * Presenter joined to one view; mContext is the view itself, or a fragment's activity.
 */
public class BasePresenter<V> {
    protected V mView;
    protected Context mContext;

    public void setView(V view) {
        this.mView = view;
        this.mContext = view instanceof Fragment ? ((Fragment) view).getActivity() : (Context) view;
    }

    /**
     * Creates the presenter named by the first type argument of the owner's base class.
     */
    @SuppressWarnings("unchecked")
    public static <P> P create(Object owner) {
        try {
            ParameterizedType type = (ParameterizedType) owner.getClass().getGenericSuperclass();
            return ((Class<P>) type.getActualTypeArguments()[0]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
