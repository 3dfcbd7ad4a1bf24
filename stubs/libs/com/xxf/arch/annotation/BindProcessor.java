// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.annotation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public final class BindProcessor {
    private BindProcessor() {
    }

    /** Inflates a databinding layout without a parent. */
    public static <T extends ViewDataBinding> T processBindView(LayoutInflater inflater, int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    /**
     * The binding for a page: the @BindView layout, else the binding class named by the page's type
     * argument (its static inflate); null when neither is given.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T processBindView(Object page, Class<?> base, LayoutInflater inflater) {
        BindView bindView = page.getClass().getAnnotation(BindView.class);
        if (bindView != null) {
            return processBindView(inflater, bindView.value());
        }
        Class<?> bindingClass = typeArgument(page.getClass(), base, 0);
        if (bindingClass == null || !ViewDataBinding.class.isAssignableFrom(bindingClass)
                || bindingClass == ViewDataBinding.class) {
            return null;
        }
        try {
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /** The view model class: @BindVM, else the page's type argument; null when neither is given. */
    public static Class<?> processBindVM(Object page, Class<?> base) {
        BindVM bindVM = page.getClass().getAnnotation(BindVM.class);
        return bindVM != null ? bindVM.value() : typeArgument(page.getClass(), base, 1);
    }

    /** The class a subclass gives for the base class's type parameter at index, following type variables. */
    private static Class<?> typeArgument(Class<?> clazz, Class<?> base, int index) {
        Map<TypeVariable<?>, Type> given = new HashMap<>();
        for (Class<?> c = clazz; c != null && c != base; c = c.getSuperclass()) {
            if (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
                continue;
            }
            ParameterizedType type = (ParameterizedType) c.getGenericSuperclass();
            TypeVariable<?>[] variables = ((Class<?>) type.getRawType()).getTypeParameters();
            Type[] arguments = type.getActualTypeArguments();
            for (int i = 0; i < variables.length; i++) {
                Type argument = arguments[i];
                given.put(variables[i], argument instanceof TypeVariable && given.containsKey(argument)
                        ? given.get(argument) : argument);
            }
            if (type.getRawType() == base) {
                Type argument = given.get(variables[index]);
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                return argument instanceof Class ? (Class<?>) argument : null;
            }
        }
        return null;
    }

    /** Detaches a reused binding root so it can be returned from onCreateView again. */
    public static View detach(View root) {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }
}
