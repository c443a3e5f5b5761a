/*
 * Room entity for a catalog category of services, keyed by its id. It is built either from stored
 * column values or from a ServiceCategoryDto whose id and name are each passed through required.
 * Two categories are equal only when both id and title match.
 */
package com.melrono.model.drimclub.catalog.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.drimclub.catalog.api.ServiceCategoryDto;

@Entity
public class ServiceCategory extends BaseEntity {
	@PrimaryKey
	@NonNull
	private String mId;
	private String mTitle;

	public ServiceCategory(@NonNull String id, String title) {
		mId = id;
		mTitle = title;
	}

	/**
	 * The DTO's name becomes the stored title.
	 */
	public ServiceCategory(ServiceCategoryDto serviceCategoryDto) {
		mId = required(serviceCategoryDto.getId());
		mTitle = required(serviceCategoryDto.getName());
	}

	public String getId() {
		return mId;
	}

	public String getTitle() {
		return mTitle;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ServiceCategory category = (ServiceCategory) o;
		if (!mId.equals(category.mId)) return false;
		return mTitle.equals(category.mTitle);
	}

	@Override
	public int hashCode() {
		// The hash combines id and then title with multiplier 31, so categories that are equal by
		// id and title also hash alike.
		int result = mId.hashCode();
		result = 31 * result + mTitle.hashCode();
		return result;
	}

}
