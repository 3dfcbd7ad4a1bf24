/*
 * Contract for an object that can turn itself into a model of type T.
 */
package com.prinotra.architecture.database;

public interface IConvertModel<T> {

	T convert2Model();
}
