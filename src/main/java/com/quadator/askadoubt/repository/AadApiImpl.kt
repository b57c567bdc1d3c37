/*
 * Wraps an AadRepository as an AadApi; the class declares no body.
 */
package com.quadator.askadoubt.repository

import com.quadator.askadoubt.api.AadApi
import com.quadator.askadoubt.repo.AadRepository

class AadApiImpl(private val aadRepository: AadRepository) : AadApi
