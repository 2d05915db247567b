/* Adapter: Gson's type token under the shortened name that the app subclasses. The app's tokens
   extend this class, not Gson's TypeToken, so the type argument is read off the subclass here. */
package com.google.b.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    private final Type type =
            ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    public Type b() {
        return type;
    }
}
