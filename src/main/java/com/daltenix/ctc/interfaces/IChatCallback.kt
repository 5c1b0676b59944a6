/*
 * Combines ISimpleCallback's string success with IChatFailCallback's failure reporting.
 */
package com.daltenix.ctc.interfaces

interface IChatCallback : ISimpleCallback, IChatFailCallback
