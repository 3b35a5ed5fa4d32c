/*
 * Empty entity type: it has no fields or methods, only the default constructor.
 */
package com.elrolix.someone.entity;

public class UserBaseInfo {
}
