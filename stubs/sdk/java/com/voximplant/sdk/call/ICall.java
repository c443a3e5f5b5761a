// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.call;

import java.util.List;
import java.util.Map;

public interface ICall {
    void addCallListener(ICallListener listener);

    void removeCallListener(ICallListener listener);

    List<IEndpoint> getEndpoints();

    String getCallId();

    void setQualityIssueListener(IQualityIssueListener listener);

    void start() throws CallException;

    void answer(CallSettings callSettings) throws CallException;

    void reject(RejectMode mode, Map<String, String> headers) throws CallException;

    void hangup(Map<String, String> headers);

    long getCallDuration();

    void sendAudio(boolean enable);

    void sendDTMF(String dtmf);
}
