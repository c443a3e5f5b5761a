/*
 * NetworkResource whose response and stored data are both lists of elements.
 */
package com.melrono.model.base;

import java.util.List;

public abstract class ListNetworkResource<ResponseType, DataType>
        extends NetworkResource<List<ResponseType>, List<DataType>> {
}
