/*
 * Room query result that pairs a ServiceCategory with its ClubService rows; Room fills mServices
 * with every service whose mCategoryId equals the category's mId.
 */
package com.melrono.model.drimclub.catalog.storage;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class ServiceCategoryWithServices {
	@Embedded
	private ServiceCategory mCategory;
	@Relation(parentColumn = "mId", entityColumn = "mCategoryId")
	private List<ClubService> mServices;

	public ServiceCategory getCategory() {
		return mCategory;
	}

	public void setCategory(ServiceCategory category) {
		mCategory = category;
	}

	public List<ClubService> getServices() {
		return mServices;
	}

	public void setServices(List<ClubService> services) {
		mServices = services;
	}
}
