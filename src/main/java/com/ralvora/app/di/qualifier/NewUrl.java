package com.ralvora.app.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * API Url
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NewUrl {
}
