package com.weltafen.appcoins.sdk.ads.poa.campaign;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/**
 * Interface for obtaining information about campaigns. Tells you the packages where ads are to be
 * shown.
 */
public interface CampaignContract {

  boolean getCampaignValidity(BigInteger campaignId) throws IOException;

  boolean isCampaignValid(BigInteger id);

  String getPackageNameOfCampaign(BigInteger id) throws IOException;

  List<BigInteger> getVercodesOfCampaign(BigInteger id) throws IOException;

  List<String> getCountryList() throws IOException;

  List<BigInteger> getCampaignsByCountry(String code) throws IOException;
}
