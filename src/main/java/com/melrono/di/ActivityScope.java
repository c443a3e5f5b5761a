/*
 * Dagger scope annotation: bindings marked with it get one instance per component carrying the
 * same scope.
 */
package com.melrono.di;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
