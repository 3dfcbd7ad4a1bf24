/*
 * Turns a list of convertible items into their models, keeping their order, skipping null items,
 * and returning null for a null list.
 */
package com.prinotra.architecture.database;

import java.util.ArrayList;
import java.util.List;

public class ListConvertor {
	private ListConvertor() {
	}


	public static <T> List<T> convertList(List<IConvertModel<T>> list) {
		if (list != null) {
			List<T> data = new ArrayList<>();
			for (int i = 0; i < list.size(); i++) {
				IConvertModel<T> item = list.get(i);
				if (item != null) {
					data.add(item.convert2Model());
				}
			}
			return data;
		}
		return null;
	}
}
