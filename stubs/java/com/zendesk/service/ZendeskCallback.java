/*
 * Stand-in for the Zendesk SDK's com.zendesk.service.ZendeskCallback (the SDK is served by no
 * package registry): the type the SDK's help-centre models (zendesk/support/guide) hand their
 * answers to. Nothing here calls back, since Zendesk's servers can't be reached from this build.
 */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
}
