package com.melrono.model.abtesting.storage

/**
 * Set of parameters for "offer insurance" ab test
 */
class OfferInsuranceParameters : AbTestParameters()
