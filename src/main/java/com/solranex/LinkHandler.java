/*
 * Turns a link string into Actions posted on ActionRelay, which screens then act on. Absolute
 * links that are off the configured website go straight to a browser action. Other links are
 * normalised against the website URL, then blocked with an action if the app is offline. Otherwise
 * they are sorted into in-app, web-view or browser handling. The constructor injects config,
 * actionRelay and session from the app component, so every method relies on construction having
 * happened that way.
 */
package com.solranex;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.webkit.URLUtil;

import com.solranex.config.Config;
import com.solranex.model.api.util.WebLinksProcessor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import network.NetworkStateDelegate;

import app.ui.activity.BaseActivity;

public class LinkHandler
{
	private static final Set<String> knownLinks = new HashSet<>();
	@Inject
	NetworkStateDelegate session;
	@Inject
	ActionRelay actionRelay;
	@Inject
	Config config;


	public LinkHandler()
	{
		App.getAppComponent().inject(this);
	}

	public static void addKnownLinks(Set<String> links)
	{
		knownLinks.addAll(links);
	}

	public boolean isWebViewLink(String url)
	{
		return true;
	}

	/**
	 * Purchase links are excluded even when they match another test, so handleLink sends them on
	 * to openPaymentOrWebView.
	 */
	public boolean isInAppLink(String url)
	{
		WebLinksProcessor.Companion companion = WebLinksProcessor.Companion;

		return (companion.getBookId(url) != 0
				       || companion.isLibraryLink(url)
				       || companion.isNoticeListAction(url)
				       || companion.isAppLink(url)
				       || companion.isWalletFreeRechargeAction(url))
					&& !companion.isPurchaseAction(url);
	}

	public void handleLink(BaseActivity activity, String link)
	{
		if (link == null || link.isEmpty())
			return;
		// This check runs before the offline checks, so external links post -522 even when
		// offline.
		if (URLUtil.isValidUrl(link) && !link.startsWith(config.getWebsiteUrl()))
		{
			timber.log.Timber.d("Opening in Browser %s", link);
			actionRelay.post(new ActionRelay.Action(-522, link));
			return;
		}

		// For example, "/books/1" becomes "books/1" and then has the website URL put in front of
		// it below.
		if (link.startsWith("/"))
		{
			link = link.replaceFirst("/", "");
		}

		if (link.startsWith("/out?url="))
		{
			link = link.replaceFirst("/out?url=", "");
		}

		if (!link.startsWith(config.getWebsiteUrl()))
		{
			link = config.getWebsiteUrl() + link;
		}

		// Offline mode is tested before the session, so it posts -214 even when the session
		// reports online.
		if (activity.networkStateProvider.getNetworkState().isOfflineMode())
		{
			actionRelay.post(new ActionRelay.Action(-214));
			return;
		}

		if (!session.isOnline())
		{
			actionRelay.post(new ActionRelay.Action(-202));
			return;
		}

		try
		{
			// In-app handling takes priority over web view; the browser branch posts -228 with the
			// URL returned by whenSolranexAddCredentials.
			WebLinksProcessor webLinksProcessor = new WebLinksProcessor(config.getWebsiteUrl());
			if (webLinksProcessor.isSolranexLink(link))
			{
				if (isInAppLink(link))
				{
					timber.log.Timber.d("Opening in Application: %s", link);
					openInApp(link);
				}
				else if (isWebViewLink(link))
				{
					timber.log.Timber.d("Opening in WebView %s", link);
					openPaymentOrWebView(link);
				}
				else
				{
					timber.log.Timber.d("Opening in Browser %s", link);
					actionRelay.post(new ActionRelay.Action(-228,
						new WebLinksProcessor(link).whenSolranexAddCredentials().toString()));
				}
			}
			else
			{
				timber.log.Timber.d("Opening in Browser %s ", link);
				actionRelay.post(new ActionRelay.Action(-228,
					(new WebLinksProcessor(link)).whenSolranexAddCredentials().toString()));
			}
		}

		catch (ActivityNotFoundException e)
		{
			// Logs an exception whose message holds the link with its characters reversed; nothing
			// is posted to the relay.
			Bundle bundle = new Bundle();
			bundle.putString("link", link);
			Exception writer = new Exception("unhandled link: \""
				+ new StringBuilder(link).reverse().toString()
				+ "\"");
			timber.log.Timber.e(writer);
		}
	}

	/**
	 * Only a URL without a book id is checked for the wallet recharge action. The notice, library
	 * and top checks are independent of that and of each other, so one URL can post several
	 * actions.
	 */
	public void openInApp(String url)
	{
		WebLinksProcessor.Companion companion = WebLinksProcessor.Companion;

		if (companion.getBookId(url) != 0)
		{
			if (companion.isReaderAction(url))
			{
				// Posts -13 with flag true and BOOK_PAGE "0"; the boxed book id lands in
				// numericValue.
				Map<String, String> info = new HashMap<String, String>();
				info.put("BOOK_PAGE", "0");
				actionRelay.post(new ActionRelay.Action(Integer.valueOf(companion.getBookId(url)),
						true, -13, info));
			}
			else
			{
				// open_details=1 or open_details=true selects -16; any other book link posts -504.
				if (url.contains("open_details=1") || url.contains("open_details=true"))
				{
					actionRelay.post(new ActionRelay.Action(Integer.valueOf(companion.getBookId(url)), -16));
				}
				else
				{
					actionRelay.post(new ActionRelay.Action(Integer.valueOf(companion.getBookId(url)), -504));
				}
			}
		}
		else if (companion.isWalletFreeRechargeAction(url))
		{
			actionRelay.post(new ActionRelay.Action(-400));
		}
		if (companion.isNoticeListAction(url))
		{
			actionRelay.post(new ActionRelay.Action(-25));
		}
		if (companion.isLibraryLink(url))
		{
			actionRelay.post(new ActionRelay.Action(-24));
		}
		if (companion.isTopLink(url))
		{
			actionRelay.post(new ActionRelay.Action(-1001));
		}
	}

	public void postWebViewLink(String url)
	{
		// Keeps both the raw URL and the URL with credentials; the extras constructor copies "url"
		// into Action.url, and the payload stays null.
		HashMap<String, String> extras = new HashMap<>();
		extras.put("url_raw", url);
		extras.put("url", new WebLinksProcessor(url).whenSolranexAddCredentials().toString());
		actionRelay.post(new ActionRelay.Action(null, false, -21, extras));
	}

	private void openPaymentOrWebView(String url)
	{
		// Purchase and replenish links post -21 through postWebViewLink; all other links post -20
		// with the URL with credentials.
		if (WebLinksProcessor.Companion.isPurchaseAction(url) || WebLinksProcessor.Companion.isReplenishAction(url))
		{
			postWebViewLink(url);
		}
		else
		{
			actionRelay.post(new ActionRelay.Action(-20,
					new WebLinksProcessor(url).whenSolranexAddCredentials().toString()));
		}
	}

}
