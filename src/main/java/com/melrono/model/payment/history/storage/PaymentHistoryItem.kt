/*
 * Turns one server payment-history entry into a stored record: it copies the plain fields, wraps
 * each optional nested payload in its description type, then classifies the record and derives its
 * id. The order inside the DTO constructor matters. The descriptions must exist before
 * calculateType, because a call or rent payload decides the type outright. The type must be known
 * before generateCallDescription and generateId, because both build ids from it.
 */
package com.melrono.model.payment.history.storage

import com.melrono.model.payment.Money
import com.melrono.model.payment.history.CdrServiceCodes
import com.melrono.model.payment.history.api.PaymentHistoryItemDto
import com.melrono.utils.DateFormatUtils
import org.joda.time.LocalDateTime

/**
 * Every property is a mutable var, so the secondary constructors can fill a default-built instance
 * field by field.
 */
data class PaymentHistoryItem(
var id: String,
var indexInResponse: Int,
var type: Type,
var destination: String?,
var date: LocalDateTime,
var rate: Money,
var roamingCountry: String?,
var serviceCode: Int,
var specification: String,
var charge: Money,
var destinationCountry: String?,
var amount: Long,
var rechargeDescription: RechargeDescription?,
var callDescription: CallDescription?,
var internetPackageDescription: InternetPackageDescription?,
var drimclubDescription: DrimclubDescription?,
var vpnDescription: VpnDescription?,
var rentDescription: PhoneRentDescription?
) {
    /**
     * Defaults are an empty id and specification, type OTHER, the current time, zero money and no
     * descriptions; the DTO constructor starts from these and overwrites them.
     */
    constructor():this("", 0, Type.OTHER, null,
            LocalDateTime.now(), Money.ZERO, null, 0, "", Money.ZERO,
            null, 0L,
            null, null, null, null, null, null)

    enum class Type {
        INTERNET,
        RECHARGE,
        RECHARGE_REFERRER,
        CALL,
        SMS,
        DRIMCLUB_SUBSCRIPTION,
        INTERNET_PACKAGE_PURCHASE,
        INTERNET_PACKAGE_SPENDING,
        INSURANCE_CASHBACK,
        DRIMVPN_SUBSRIPTION,
        PHONE_RENT,
        IDLE_FEE,
        OTHER
    }

    /**
     * indexInResponse records the entry's position in the server response.
     */
    constructor(dto: PaymentHistoryItemDto, indexInResponse: Int): this() {
        this.indexInResponse = indexInResponse
        destination = dto.destination
        date = DateFormatUtils.parseDefaultServerDate(dto.callDate)
        rate = Money(dto.rate)
        roamingCountry = dto.roamingCountry
        serviceCode = dto.serviceCode
        specification = dto.specification
        charge = Money(dto.charge)
        destinationCountry = dto.destinationCountry
        amount = dto.amount

        // Each nested payload is optional; when it is absent the matching description stays null
        // from the default constructor.
        dto.rechargeData?.let {
            this.rechargeDescription = RechargeDescription(it)
        }

        dto.callData?.let {
            this.callDescription = CallDescription(it)
        }

        dto.internetPackageData?.let {
            this.internetPackageDescription = InternetPackageDescription(it)
        }

        dto.drimclubData?.let {
            this.drimclubDescription = DrimclubDescription(it)
        }

        dto.vpnData?.let {
            this.vpnDescription = VpnDescription(it)
        }

        dto.rentNumberData?.let {
            this.rentDescription = PhoneRentDescription(it)
        }

        type = calculateType()
        // A record can be typed CALL from its service code alone with no callData; a call
        // description is then synthesized so generateId can read its id.
        if (type == Type.CALL && callDescription == null) {
            val msisdn = dto.msisdn
            callDescription = generateCallDescription(msisdn)
        }
        // The id is derived last because it depends on both the type and the descriptions.
        id = generateId()

    }

    // Builds call details from the record itself when the server sent none
    private fun generateCallDescription(msisdn: String): CallDescription {
        // Direction is decided by a linear scan: a service code found in the incoming list marks
        // the call as incoming.
        var isIncoming = false
        for (i in CdrServiceCodes.INCOMING_CALL_CODES.indices) {
            if (serviceCode == CdrServiceCodes.INCOMING_CALL_CODES[i]) {
                isIncoming = true
                break
            }
        }
        val destMsisdn: String?
        val sourceMsisdn: String?
        val destCountry: String?
        if (isIncoming) {
            destMsisdn = destination
            sourceMsisdn = msisdn
            destCountry = roamingCountry
        } else {
            destMsisdn = msisdn
            sourceMsisdn = destination
            destCountry = destinationCountry
        }
        // With type CALL, epoch millis 1000 and amount 60 this gives "CALL100060", and generateId
        // prefixes the type again, giving "CALLCALL100060".
        val id = "" + type + date.toDate().time + amount
        return CallDescription(
                id,
                destMsisdn!!,
                sourceMsisdn!!,
                isIncoming,
                amount.toInt(),
                destCountry ?: "")
    }

    /**
     * Checks run in priority order and the first match wins: attached descriptions, then
     * specification strings, then service codes.
     */
    private fun calculateType(): Type {
        if (callDescription != null) {
            return Type.CALL
        }
        if (rentDescription != null) {
            return Type.PHONE_RENT
        }
        if (specification == "SIM_REFERRER_BALANCE_RECHARGE" || (specification == "REFERRAL_CASHBACK" && serviceCode == 92)) {
            return Type.RECHARGE_REFERRER
        }
        // A substring match, so any specification containing this text qualifies.
        if (specification.contains("DRIMCLUB_SUBSCRIPTION")) {
            return Type.DRIMCLUB_SUBSCRIPTION
        }
        if (specification.contains("VPN_SUBSCRIPTION")) {
            return Type.DRIMVPN_SUBSRIPTION
        }
        if (specification == "INSURANCE_CASHBACK_SIM_BALANCE") {
            return Type.INSURANCE_CASHBACK
        }
        // Fixed codes map directly; any other code is looked up in the payment list before the
        // call lists, so a code in both becomes RECHARGE.
        return when(serviceCode) {
            50 -> Type.OTHER
            11 -> Type.SMS
            100 -> Type.INTERNET
            73 -> Type.INTERNET_PACKAGE_PURCHASE
            56 -> Type.IDLE_FEE
            else -> {
                for (i in CdrServiceCodes.PAYMENT_CODES.indices) {
                    if (serviceCode == CdrServiceCodes.PAYMENT_CODES[i]) {
                        return Type.RECHARGE
                    }
                }
                for (i in CdrServiceCodes.OUTGOING_CALL_CODES.indices) {
                    if (serviceCode == CdrServiceCodes.OUTGOING_CALL_CODES[i]) {
                        return Type.CALL
                    }
                }
                for (i in CdrServiceCodes.INCOMING_CALL_CODES.indices) {
                    if (serviceCode == CdrServiceCodes.INCOMING_CALL_CODES[i]) {
                        return Type.CALL
                    }
                }
                Type.OTHER
            }
        }
    }

    /**
     * Ids concatenate the type with a key: a CALL uses the call description id; a RECHARGE uses
     * the server's recharge id when present; all others use epoch millis plus amount, so SMS at
     * 5000 with amount 3 gives "SMS50003", and equal type, time and amount give equal ids.
     */
    private fun generateId(): String {
        when (type) {
            Type.CALL -> return "" + type + callDescription!!.id
            Type.RECHARGE -> return if (rechargeDescription == null) "" + type + date.toDate().time + amount else "" + type + rechargeDescription!!.id
            Type.SMS, Type.INTERNET, Type.RECHARGE_REFERRER, Type.DRIMCLUB_SUBSCRIPTION, Type.DRIMVPN_SUBSRIPTION,
            Type.PHONE_RENT, Type.INTERNET_PACKAGE_PURCHASE, Type.INTERNET_PACKAGE_SPENDING, Type.INSURANCE_CASHBACK,
            Type.IDLE_FEE, Type.OTHER -> return "" + type + date.toDate().time + amount
            else -> throw RuntimeException("Unknown type: $type")
        }
    }

}
